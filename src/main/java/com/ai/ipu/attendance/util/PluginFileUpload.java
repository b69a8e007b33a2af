/*
 * File helpers for a web app. uploadFile writes a multipart upload's bytes into a directory, using
 * only the last path segment of the client's file name. getWebRootPath finds the web application's
 * root directory from the current request. removeFile moves a file by copying its bytes and
 * deleting the source. uploadFile and removeFile report the failures they catch through
 * MobileUtility and return the string "error" instead of throwing.
 */
package com.ai.ipu.attendance.util;

import com.ai.ipu.server.servlet.ServletManager;
import com.ai.ipu.server.util.MobileUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.web.multipart.MultipartFile;

public class PluginFileUpload {
    public static final Logger log = Logger.getLogger(PluginFileUpload.class);

    /**
     * 文件上传
     * @param file
     * @param saveFile  相对路径，可以是绝对路径
     * @return
     */
    public String uploadFile(MultipartFile file, String saveFile) {
        log.info("进入上传的servlet");
        String message = "";
        try {
            byte[] bytes = file.getBytes();
            // saveFile is joined as plain text, so it must end with a separator: saveFile
            // "upload/" with client name "C:\docs\a.png" writes "upload/a.png".
            Path path = Paths.get(saveFile + baseFileName(file.getOriginalFilename()));
            Files.write(path, bytes);
            // On success the caller gets back the directory prefix, not the full path of the
            // written file.
            message = saveFile;
        } catch (Exception e) {
            message = "error";
            MobileUtility.error("上传文件失败!",e);
        }

        return message;

    }

    private static String baseFileName(String originalFilename) throws IOException {
        if (originalFilename == null) {
            return null;
        }
        // Cuts after whichever separator comes last, covering both Unix and Windows client paths.
        // "../../x.txt" becomes "x.txt", and an index of -1 (no separator) keeps the whole name.
        int idx = Math.max(originalFilename.lastIndexOf('/'), originalFilename.lastIndexOf('\\'));
        String name = originalFilename.substring(idx + 1);
        // A name ending in a separator leaves an empty string, and "." or ".." would point at a
        // directory. These are refused with an IOException, which uploadFile turns into "error".
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            throw new IOException("非法的文件名: " + originalFilename);
        }
        return name;
    }

    /**
     * 取项目根路径
     * @return 
     * @throws MalformedURLException
     */
    public static String getWebRootPath() throws MalformedURLException {
        String webRootPath = null;
        if (webRootPath == null) {
            HttpServletRequest request = ServletManager.getRequest();

            String serverInfo = request.getSession().getServletContext().getServerInfo();
            // Server info containing "Tomcat" selects getRealPath. Any other container resolves
            // the root through getResource("/") and the path of that URL.
            String serverType = serverInfo.contains("Tomcat") ? "T" : "W";

            if (serverType.equals("T")) {
                webRootPath = request.getSession().getServletContext().getRealPath("/");
            } else {
                webRootPath = request.getSession().getServletContext().getResource("/").getPath();
            }
        }

        return webRootPath;
    }

    /**
     * 移动文件
     * @param originFile  
     * @param targetFile
     * @return
     * @throws Exception
     */
    public static String removeFile(File originFile, File targetFile) throws Exception {

        FileOutputStream out=null;
        FileInputStream in=null;
        if (!originFile.exists()) {
            MobileUtility.error("源文件不存在!");
            return "error";
        }

        // Creates the missing parent directories and an empty target before copying, since
        // FileOutputStream fails when the parent directory is missing.
        if(!targetFile.getParentFile().exists() && !targetFile.getParentFile().isDirectory()) {
            targetFile.getParentFile().mkdirs();
            targetFile.createNewFile();
        }

        try {
            in = new FileInputStream(originFile);
            out = new FileOutputStream(targetFile);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.flush();
            out.close();

            // The source is deleted only after the full copy has been flushed and closed, so an
            // IOException during copying leaves it in place.
            originFile.delete();
        } catch (IOException e) {
            MobileUtility.error("文件移动失败!",e);
            return "error";
        }finally {
            if(in!=null) {
                try {
                    in.close();
                } catch (IOException e) {
                    log.error(e.getMessage(),e);
                }
            }
            if(out!=null) {
                try {
                    out.close();
                } catch (IOException e) {
                    log.error(e.getMessage(), e);
                }
            }
        }

        return targetFile.toString();

    }
}
