/*
 * Stand-in for the platform's service lookup (com.adobe.util.Utilities). Its only service is the
 * data manager ("DataManagerService"), here file-backed: its files are kept in the local folder
 * ${java.io.tmpdir}/DataManager.
 */
package com.adobe.util;

import com.adobe.service.ConnectionFactory;
import com.adobe.service.DataBuffer;
import com.adobe.service.DataManager;
import com.adobe.service.FileDataBuffer;

import java.io.File;
import java.io.IOException;

import org.omg.CORBA.portable.ObjectImpl;

public class Utilities {

    private static final DataManager DATA_MANAGER = new FileDataManager();

    public static ConnectionFactory serviceLookup(String serviceName) {
        if (!"DataManagerService".equals(serviceName)) {
            throw new IllegalArgumentException("No such service: " + serviceName);
        }
        return new ConnectionFactory() {
            public Object getConnection() {
                return DATA_MANAGER;
            }
        };
    }

    private static class FileDataManager extends ObjectImpl implements DataManager {

        public String[] _ids() {
            return new String[] {"IDL:com/adobe/service/DataManager:1.0"};
        }

        /** A fresh file name in the local folder; with reserve the (empty) file is created. */
        public String getTempFileName(boolean reserve) throws IOException {
            File dir = new File(System.getProperty("java.io.tmpdir"), "DataManager");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Failed to create directory: " + dir);
            }
            File file = File.createTempFile("buffer", ".tmp", dir);
            if (!reserve) {
                file.delete();
            }
            return file.getPath();
        }

        public DataBuffer createFileDataBuffer(String filePath) throws IOException {
            if (!new File(filePath).isFile()) {
                throw new IOException("No such file: " + filePath);
            }
            return new FileDataBuffer(filePath);
        }
    }
}
