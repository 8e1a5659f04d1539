/*
 * Immutable holder for an image id returned by an upload.
 */
package edu.melnovex.ibeis_java_api.api;

public record IbeisImage(long id) {
}
