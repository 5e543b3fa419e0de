/*
 * Reads a whole file into memory, either as text or as raw bytes. Both methods throw
 * FileNotFoundException when the path does not exist, and both size their output buffer from the
 * file length.
 */
package www.bjabhb.com.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class OCRFileUtil {

    /**
     * 根据文件路径读取文件,以 String 格式返回
     *
     * @param filePath 文件路径
     * @return file content
     * @throws IOException
     */
    public static String readFileAsString(String filePath)
            throws IOException {

        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // The cap is 1024 * 1024 * 1024 = 1073741824 bytes, so the int casts of the length below
        // stay within int range.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }

        StringBuilder fileContent = new StringBuilder((int) (file.length()));
        FileInputStream in = new FileInputStream(filePath);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream((int) (file.length()));
        byte[] buffer = new byte[10240];
        int len;
        try {
            // The loop ends when read returns 0 or -1; a file stream returns -1 at end of file.
            while ((len = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        // The content is decoded once with the platform default charset, which is UTF-8 on Android.
        fileContent.append(new String(bytes.toByteArray()));
        return fileContent.toString();
    }


    /**
     * 根据文件路径读取文件,以 byte数组格式返回
     *
     * @param filePath 文件路径
     * @return byte[] file content
     * @throws IOException
     */
    public static byte[] readFileByBytes(String filePath)
            throws IOException {
        BufferedInputStream in = null;
        ByteArrayOutputStream out = null;
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        out = new ByteArrayOutputStream((int) file.length());
        try {
            in = new BufferedInputStream(new FileInputStream(
                    file));
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            // in is still null if opening the file threw, hence the guard. Close errors are
            // printed and not rethrown, so they never replace the returned bytes or an earlier
            // exception.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            out.close();
        }
    }
}
