// Stand-in for the app's backend API: a handler result sent as plain bytes (a stored file)
// instead of the JSON envelope.
package backend;

public class Raw {

    final byte[] bytes;
    final String contentType;

    public Raw(byte[] bytes, String contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }
}
