/*
 * Stand-in for the service container's I/O helpers (com.adobe.idp.dsc.util.IOUtil), a host part.
 * Java serialization to and from byte arrays.
 */
package com.adobe.idp.dsc.util;

import com.adobe.idp.dsc.DSCRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class IOUtil {

    private IOUtil() {
    }

    public static byte[] writeObject2ByteArray(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new DSCRuntimeException(e);
        }
    }

    public static Object readObjectFromByteArray(byte[] bytes) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new DSCRuntimeException(e);
        } catch (ClassNotFoundException e) {
            throw new DSCRuntimeException(e);
        }
    }
}
