/*
 * Response holding a list of punch-status entries. It overrides only toString, so equals and
 * hashCode come from BaseResp or Object and never look at this list.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchStatusVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("获取用户打卡记录完成情况响应参数")
public class UserPunchStatusResp extends BaseResp {

    @ApiModelProperty("用户打卡记录详情")
    private List<UserPunchStatusVo> userPunchStatusVoList;

    public List<UserPunchStatusVo> getUserPunchStatusVoList() {
        return userPunchStatusVoList;
    }

    public void setUserPunchStatusVoList(List<UserPunchStatusVo> userPunchStatusVoList) {
        this.userPunchStatusVoList = userPunchStatusVoList;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, or as "null" when it was never set.
        return "UserPunchStatusResp(userPunchStatusVoList=" + this.getUserPunchStatusVoList() + ")";
    }
}
