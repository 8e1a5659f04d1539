/*
 * Starts a Python stub server on port 5123, uploads a .jpg and a .png temp file, and expects
 * images 1 and 2 with one annotation each. It then expects a .txt file to be rejected before any
 * request is sent, and detection on image 3 to fail with a non-200 response.
 */
package edu.melnovex.ibeis_java_api.api;

import edu.melnovex.ibeis_java_api.exceptions.*;
import edu.melnovex.ibeis_java_api.values.Species;
import org.junit.Test;

import java.io.File;
import java.util.List;

import static org.junit.Assert.*;

public class IbeisTest {

    @Test
    public void uploadsImagesRunsDetectionAndThrowsOnFailures() throws Exception {
        Process server = new ProcessBuilder("python3", "stubs/server.py", "5123").start();
        // Blocks until the stub writes to its output, and only then are requests sent.
        server.getInputStream().read();
        Ibeis ibeis = new Ibeis("http://localhost:5123");
        List<IbeisImage> images = ibeis.uploadImages(List.of(File.createTempFile("image", ".jpg"), File.createTempFile("image", ".png")));
        assertEquals(List.of(new IbeisImage(1), new IbeisImage(2)), images);
        assertEquals(List.of(List.of(new IbeisAnnotation(1)), List.of(new IbeisAnnotation(2))), ibeis.runAnimalDetection(images, Species.ZEBRA_PLAINS));
        assertThrows(UnsupportedImageFileTypeException.class, () -> ibeis.uploadImage(new File("notes.txt")));
        assertThrows(UnsuccessfulHttpRequestException.class, () -> ibeis.runAnimalDetection(new IbeisImage(3), Species.GIRAFFE));
        server.getOutputStream().close();
    }
}
