/*
 * Holds a user's id, name, department and admin flag; Lombok generates getters, setters and
 * toString, but not equals or hashCode.
 */
package com.ai.ipu.attendance.dto.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 用户角色的VO对象
 *
 */
@ApiModel
@Getter
@Setter
@ToString
public class UserVo implements Serializable {
    @ApiModelProperty("用户ID")
    private String userId;
    @ApiModelProperty("用户姓名")
    private String userName;
    @ApiModelProperty("用户部门")
    private String userDept;
    /**
     * Starts as "N", so a new instance reads as non-admin until set.
     */
    @ApiModelProperty("是否是管理员")
    private String isAdmin = "N";
}
