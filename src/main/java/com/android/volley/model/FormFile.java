/*
 * Holds one file part of a multipart form upload: the form field name, the file name, the content
 * type and the size. The content comes either as a byte array, as an InputStream, or as a File
 * that is also opened as a stream. The byte-array constructor leaves the stream null, and the
 * stream and File constructors leave data null, so callers must check which getter returns
 * content.
 */
package com.android.volley.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;

public class FormFile implements Serializable {
    private String parameterName;
    private String filname;
    /**
     * Default kept when the byte-array or File constructor receives a null content type.
     */
    private String contentType = "application/octet-stream"; //内容类型
    private long fileSize;
    private byte[] data;
    private InputStream inStream;
    private File file;

    /**
     * Only constructor that stores contentType unconditionally, so a null argument overrides the
     * default here.
     */
    public FormFile(InputStream inStream, int fileSize, String filname, String parameterName, String contentType) {
        this.inStream = inStream;
        this.fileSize = fileSize;
        this.filname = filname;
        this.parameterName = parameterName;
        this.contentType = contentType;
    }

    public FormFile(String filname, byte[] data, long fileSize, String parameterName, String contentType) {
        this.data = data;
        this.filname = filname;
        this.parameterName = parameterName;
        this.fileSize = fileSize;
        if (contentType != null)
            this.contentType = contentType;
    }

    public FormFile(String filname, File file, String parameterName, String contentType) {
        this.filname = filname;
        this.parameterName = parameterName;
        this.file = file;
        // length() returns 0 for a missing file, in which case opening the stream fails and
        // inStream stays null.
        this.fileSize = file.length();
        try {
            this.inStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (contentType != null)
            this.contentType = contentType;
    }


    public String getContentType() {
        return contentType;
    }

    public byte[] getData() {
        return data;
    }

    public File getFile() {
        return file;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFilname() {
        return filname;
    }

    public InputStream getInStream() {
        return inStream;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFilname(String filname) {
        this.filname = filname;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

}
