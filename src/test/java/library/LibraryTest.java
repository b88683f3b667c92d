/*
 * Robolectric tests of small library pieces: decoding a file into a resource, mapping response
 * codes to error messages, the text of the exception types, and the geometry helpers. Each test
 * builds its values directly and compares the results, with no state shared between tests.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.response.ResponseException;
import codec.file.FileResourceDecoder;
import engine.Resource;
import errors.ErrorMessages;
import geom.GeometryUtils;
import load.DecodeOptions;
import net.jalrinor.ErrorException;
import net.jalrinor.NetworkException;
import net.jalrinor.ResultException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void aFileDecodesToAResourceHoldingIt() {
        File file = new File("lesson.txt");
        // The decoded resource must hold the very same File instance, and encoding the file must
        // report true.
        Resource resource = new FileResourceDecoder().decode(file, 10, 10, new DecodeOptions());
        assertSame(file, resource.get());
        assertTrue(new FileResourceDecoder().encode(file, new DecodeOptions()));
    }

    @Test
    public void responseCodesMapToTheirMessagesAndUnknownOnesToTheDefault() {
        // Codes 70200, 70400 and 71010 map to message indexes 0, 5 and 13, and 71005 shares the
        // 70400 message.
        assertEquals(ErrorMessages.getMessage(0), new ResponseException(70200).getErrorMessage());
        assertEquals(ErrorMessages.getMessage(5), new ResponseException(70400).getErrorMessage());
        assertEquals(new ResponseException(70400).getErrorMessage(), new ResponseException(71005).getErrorMessage());
        assertEquals(ErrorMessages.getMessage(13), new ResponseException(71010).getErrorMessage());
        // An unknown code falls back to message 7 but keeps its own number as the error code.
        ResponseException unknown = new ResponseException(12345);
        assertEquals(ErrorMessages.getMessage(7), unknown.getErrorMessage());
        assertEquals(12345, unknown.getErrorCode());
    }

    @Test
    public void errorExceptionsPreferTheirOwnMessageAndShowCodeAndResult() {
        ErrorException error = new ErrorException(70400, "bad request");
        assertEquals("bad request", error.getMessage());
        // The code text is the numeric code written as a string.
        assertEquals("70400", error.getCodeText());
        // message and codeText are public fields, and toString reads them, so changing them
        // changes the text; a missing result prints as null.
        error.message = "参数错误";
        error.codeText = "E400";
        assertEquals("errorCode: E400, msg: 参数错误, result: null", error.toString());
        ResultException result = new ResultException(1, "failed", "{\"code\":1}");
        assertEquals("errorCode: 1, msg: failed, result: {\"code\":1}", result.toString());
        IOException cause = new IOException("timeout");
        // The network exception takes its message from the cause and keeps the same cause object.
        NetworkException network = new NetworkException(cause);
        assertEquals("timeout", network.getMessage());
        assertSame(cause, network.getCause());
    }

    @Test
    public void geometryHelpers() {
        // The only non-zero pair, 3 and 4, gives 5, as in a 3-4-5 right triangle.
        assertEquals(5f, GeometryUtils.maxDistance(0, 0, 0, 0, 3, 4), 1e-6);
        // A tie for the largest value still gives 7.
        assertEquals(7f, GeometryUtils.max(7, 7, 1, 2), 0);
        // The range check includes its edge: 95 is exactly 5 from 100 and passes, while 94 fails.
        assertTrue(GeometryUtils.isWithinRange(95, 100, 5));
        assertTrue(!GeometryUtils.isWithinRange(94, 100, 5));
        // A quarter of the way from 10 to 20 is 12.5.
        assertEquals(12.5f, GeometryUtils.lerp(10, 20, 0.25f), 1e-6);
    }
}
