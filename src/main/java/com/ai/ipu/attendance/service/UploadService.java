/*
 * Contract that accepts a single multipart upload and returns a String result.
 */
package com.ai.ipu.attendance.service;

import org.springframework.web.multipart.MultipartFile;

public interface UploadService {


    /**
     * 文件上传
     *
     * @param file
     * @return
     */
    String uploadFile(MultipartFile file);

}
