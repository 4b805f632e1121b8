/*
 * Serializable holder for one attachment's file, name and size, with a plain getter and setter for
 * each field and no checks or derived values.
 */
package com.calbedor.mediacloud.upload;

import java.io.Serializable;

public class AttachmentEntity implements Serializable {
    private String File;
    private String Name;
    private int Size;

    public String getFile() {
        return File;
    }

    public void setFile(String file) {
        File = file;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }
}
