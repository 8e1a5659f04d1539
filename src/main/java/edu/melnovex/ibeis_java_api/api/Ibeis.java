/*
 * Wraps a server at a base address in blocking HTTP calls. Image files are posted as raw bytes,
 * and detection requests for an image and species are sent with no body. Both go through
 * requestIds, which turns a 200 response of whitespace-separated numbers into ids that are wrapped
 * in IbeisImage or IbeisAnnotation. The list methods call the single-item methods in input order,
 * one request per item.
 */
package edu.melnovex.ibeis_java_api.api;

import edu.melnovex.ibeis_java_api.api_interfaces.*;
import edu.melnovex.ibeis_java_api.exceptions.*;
import edu.melnovex.ibeis_java_api.values.Species;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;

public record Ibeis(String address) implements ImageUploadMethods, DetectionMethods {

    public IbeisImage uploadImage(File uploadableImage) throws UnsupportedImageFileTypeException, IOException, UnsuccessfulHttpRequestException {
        // guessContentTypeFromName returns null for an unknown extension, and String.valueOf turns
        // that into "null", so such files are rejected too.
        if (!String.valueOf(URLConnection.guessContentTypeFromName(uploadableImage.getName())).startsWith("image/")) {
            throw new UnsupportedImageFileTypeException();
        }
        // Only the first id in the response is kept.
        return new IbeisImage(requestIds("/api/upload/image/", Files.readAllBytes(uploadableImage.toPath()))[0]);
    }

    public List<IbeisImage> uploadImages(List<File> uploadableImages) throws UnsupportedImageFileTypeException, IOException, UnsuccessfulHttpRequestException {
        List<IbeisImage> images = new ArrayList<>();
        for (File uploadableImage : uploadableImages) {
            images.add(uploadImage(uploadableImage));
        }
        return images;
    }

    public List<IbeisAnnotation> runAnimalDetection(IbeisImage image, Species species) throws IOException, UnsuccessfulHttpRequestException {
        // With no body, the request goes out as a GET.
        return Arrays.stream(requestIds("/api/detect/?species=" + species + "&gid=" + image.id(), null)).mapToObj(IbeisAnnotation::new).toList();
    }

    public List<List<IbeisAnnotation>> runAnimalDetection(List<IbeisImage> images, Species species) throws IOException, UnsuccessfulHttpRequestException {
        List<List<IbeisAnnotation>> annotations = new ArrayList<>();
        for (IbeisImage image : images) {
            annotations.add(runAnimalDetection(image, species));
        }
        return annotations;
    }

    private long[] requestIds(String path, byte[] body) throws IOException, UnsuccessfulHttpRequestException {
        var connection = (HttpURLConnection) new URL(address + path).openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body);
        }
        if (connection.getResponseCode() != 200) {
            throw new UnsuccessfulHttpRequestException();
        }
        // A response of "4 7" gives [4, 7], and any non-numeric token makes parseLong throw.
        return new Scanner(connection.getInputStream()).tokens().mapToLong(Long::parseLong).toArray();
    }
}
