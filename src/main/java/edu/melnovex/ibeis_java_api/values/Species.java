/*
 * Species values whose names are put into detection request URLs.
 */
package edu.melnovex.ibeis_java_api.values;

public enum Species {
    ZEBRA_PLAINS, ZEBRA_GREVYS, GIRAFFE
}
