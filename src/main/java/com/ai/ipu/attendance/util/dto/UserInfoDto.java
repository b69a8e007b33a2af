/*
 * Serializable holder for a user's id, name and department; Lombok @Data generates the accessors.
 */
package com.ai.ipu.attendance.util.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfoDto implements Serializable{
    private String userInstId;
    private String userName;
    private String userDept;
}
