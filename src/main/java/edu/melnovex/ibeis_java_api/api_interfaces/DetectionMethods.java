package edu.melnovex.ibeis_java_api.api_interfaces;

import edu.melnovex.ibeis_java_api.api.IbeisAnnotation;
import edu.melnovex.ibeis_java_api.api.IbeisImage;
import edu.melnovex.ibeis_java_api.exceptions.UnsuccessfulHttpRequestException;
import edu.melnovex.ibeis_java_api.values.Species;

import java.io.IOException;
import java.util.List;

/**
 * Detection contract for one image or a batch. The batch form takes a single Species for every
 * image, so images of different species need separate calls. Both forms declare the same checked
 * exceptions.
 */
public interface DetectionMethods {

    /**
     * Runs animal detection on an Image.
     * @param image the image to run detection on
     * @param species the species to detect
     * @return the annotations found in the image
     * @throws IOException
     * @throws UnsuccessfulHttpRequestException
     */
    List<IbeisAnnotation> runAnimalDetection(IbeisImage image, Species species) throws IOException, UnsuccessfulHttpRequestException;

    /**
     * Runs animal detection on a list of Images.
     * @param images the images to run detection on
     * @param species the species to detect
     * @return the annotations found, one list per image
     * @throws IOException
     * @throws UnsuccessfulHttpRequestException
     */
    List<List<IbeisAnnotation>> runAnimalDetection(List<IbeisImage> images, Species species) throws IOException, UnsuccessfulHttpRequestException;
}
