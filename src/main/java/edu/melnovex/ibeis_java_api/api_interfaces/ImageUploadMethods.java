package edu.melnovex.ibeis_java_api.api_interfaces;

import edu.melnovex.ibeis_java_api.api.IbeisImage;
import edu.melnovex.ibeis_java_api.exceptions.UnsuccessfulHttpRequestException;
import edu.melnovex.ibeis_java_api.exceptions.UnsupportedImageFileTypeException;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Upload contract for one file or a batch. UnsupportedImageFileTypeException is checked, so
 * callers must handle a refused file type apart from I/O and request failures. If the batch form
 * throws, no list of IbeisImage results is returned.
 */
public interface ImageUploadMethods {

    /**
     * Uploads an Image.
     * @param uploadableImage - a File of type Image
     * @return an IbeisImage object that stores Image data.
     * @throws edu.melnovex.ibeis_java_api.exceptions.UnsupportedImageFileTypeException
     * @throws java.io.IOException
     * @throws edu.melnovex.ibeis_java_api.exceptions.UnsuccessfulHttpRequestException
     */
    IbeisImage uploadImage(File uploadableImage) throws UnsupportedImageFileTypeException, IOException, UnsuccessfulHttpRequestException;

    /**
     * Uploads a list of images.
     * @param uploadableImages - Files of type Image
     * @return a list of IbeisImage objects that store Image data.
     * @throws edu.melnovex.ibeis_java_api.exceptions.UnsupportedImageFileTypeException
     * @throws IOException
     * @throws edu.melnovex.ibeis_java_api.exceptions.UnsuccessfulHttpRequestException
     */
    List<IbeisImage> uploadImages(List<File> uploadableImages) throws UnsupportedImageFileTypeException, IOException, UnsuccessfulHttpRequestException;
}
