/*
 * Checked exception thrown when the server answers with a non-200 status.
 */
package edu.melnovex.ibeis_java_api.exceptions;

public class UnsuccessfulHttpRequestException extends Exception {
}
