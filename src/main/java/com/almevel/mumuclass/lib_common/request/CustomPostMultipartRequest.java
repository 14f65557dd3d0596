/*
 * Builds the whole multipart body in memory: each param becomes a text part, each FormFile a file
 * part, and the closing boundary comes last. The boundary is a random UUID for each request, and
 * getBodyContentType announces that same value, so the two must always come from this field.
 * Headers, timeout and reply handling come from CustomPostRequest.
 */
package com.almevel.mumuclass.lib_common.request;

import com.android.volley.model.FormFile;
import com.almevel.mumuclass.lib_common.utils.CloseUtils;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.UUID;

/**
 * multipart/form-data POST of the params and files to base url + func, with the signed headers.
 */
public class CustomPostMultipartRequest extends CustomPostRequest {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final String boundary = UUID.randomUUID().toString();
    private final FormFile[] files;

    public CustomPostMultipartRequest(String func, Map<String, String> map, FormFile[] files, PostListenner listener) {
        this(HttpClient.url, func, map, files, listener);
    }

    public CustomPostMultipartRequest(String url, String func, Map<String, String> map, FormFile[] files, PostListenner listener) {
        // The request URL is url + func, and func is the tag handed to the listener, as in
        // CustomPostRequest.
        super(Method.POST, url + func, func, map, listener);
        this.files = files;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            // getParams returns the map given to the constructor, so a null map sends file parts
            // only.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"\r\n\r\n" + entry.getValue() + "\r\n");
                }
            }
            if (files != null) {
                for (FormFile file : files) {
                    write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getParameterName()
                            + "\"; filename=\"" + file.getFilname() + "\"\r\nContent-Type: " + file.getContentType() + "\r\n\r\n");
                    // Bytes come from getData first, else from getFile, else from getInStream; a
                    // stream source is copied in 8 KB reads.
                    if (file.getData() != null) {
                        body.write(file.getData());
                    } else {
                        InputStream in = file.getFile() != null ? new FileInputStream(file.getFile()) : file.getInStream();
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            body.write(buffer, 0, read);
                        }
                        CloseUtils.closeIO(in, file.getInStream());
                    }
                    // The CRLF ends the part so that the next boundary starts on its own line.
                    write(body, "\r\n");
                }
            }
            // The boundary followed by "--" marks the end of the body, e.g. "--<uuid>--".
            write(body, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            // Only opening or reading a file source actually fails here; the failure is rethrown
            // unchecked because getBody cannot declare IOException.
            throw new IllegalStateException(e);
        }
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // Encoded as UTF-8, so names, values and filenames outside ASCII go out as UTF-8 bytes.
        byte[] bytes = text.getBytes(UTF8);
        out.write(bytes, 0, bytes.length);
    }
}
