/*
 * Response body that adds one list of punch-detail entries to whatever BaseResp holds. toString,
 * equals and hashCode all read that list through its getter, so a subclass that overrides the
 * getter changes all three. Equality and the string form ignore BaseResp state, because
 * super.equals and super.toString are never called.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchDetailVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("获取某一天的考勤状态接口响应对象")
public class UserPunchDetailResp extends BaseResp {

    @ApiModelProperty("考勤记录详情")
    private List<UserPunchDetailVo> userPunchDetailVoList;

    public List<UserPunchDetailVo> getUserPunchDetailVoList() {
        return userPunchDetailVoList;
    }

    public void setUserPunchDetailVoList(List<UserPunchDetailVo> userPunchDetailVoList) {
        this.userPunchDetailVoList = userPunchDetailVoList;
    }

    @Override
    public String toString() {
        return "UserPunchDetailResp(userPunchDetailVoList=" + this.getUserPunchDetailVoList() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserPunchDetailResp)) {
            return false;
        } else {
            UserPunchDetailResp other = (UserPunchDetailResp)o;
            // canEqual is asked of the other object, so a subclass that narrows canEqual is
            // rejected from either side and equals stays symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$userPunchDetailVoList = this.getUserPunchDetailVoList();
                Object other$userPunchDetailVoList = other.getUserPunchDetailVoList();
                if (this$userPunchDetailVoList == null) {
                    if (other$userPunchDetailVoList != null) {
                        return false;
                    }
                } else if (!this$userPunchDetailVoList.equals(other$userPunchDetailVoList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UserPunchDetailResp;
    }

    @Override
    public int hashCode() {
        // A null list hashes as 43, so an absent list gives 1*59+43 = 102.
        int PRIME = 59;
        int result = 1;
        Object $userPunchDetailVoList = this.getUserPunchDetailVoList();
        result = result * PRIME + ($userPunchDetailVoList == null ? 43 : $userPunchDetailVoList.hashCode());
        return result;
    }
}
