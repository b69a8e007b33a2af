/*
 * Serializable value for one attendance subject: an ID, a name and a team ID, read and written
 * through getters and setters. equals and hashCode use all three fields in the order objId,
 * objName, teamId. Instances therefore work as set members or map keys only while left unchanged,
 * because any setter call changes the hash.
 */
package com.ai.ipu.attendance.dto.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @flie 考勤对象数据模型
 */
@ApiModel("考勤对象VO")
public class AtdObj implements Serializable {

    /**
     * Part of equality: the same objId under another name or team gives an unequal object.
     */
    @ApiModelProperty("考勤对象ID")
    private String objId;

    @ApiModelProperty("考勤对象姓名")
    private String objName;

    @ApiModelProperty("团队ID")
    private String teamId;

    public String getObjId() {
        return objId;
    }

    public String getObjName() {
        return objName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public String toString() {
        return "AtdObj(objId=" + this.getObjId() + ", objName=" + this.getObjName() + ", teamId=" + this.getTeamId() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AtdObj)) {
            return false;
        } else {
            AtdObj other = (AtdObj)o;
            // The other side's canEqual decides, so a subclass that accepts only its own type is
            // never equal to a plain AtdObj in either direction.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The block exits by break on a match (both null, or equal strings); otherwise it
                // falls through to return false.
                objIdCheck: {
                    Object this$objId = this.getObjId();
                    Object other$objId = other.getObjId();
                    if (this$objId == null) {
                        if (other$objId == null) {
                            break objIdCheck;
                        }
                    } else if (this$objId.equals(other$objId)) {
                        break objIdCheck;
                    }

                    return false;
                }

                Object this$objName = this.getObjName();
                Object other$objName = other.getObjName();
                if (this$objName == null) {
                    if (other$objName != null) {
                        return false;
                    }
                } else if (!this$objName.equals(other$objName)) {
                    return false;
                }

                Object this$teamId = this.getTeamId();
                Object other$teamId = other.getTeamId();
                // A null teamId equals only a null teamId; an empty string is a different value.
                if (this$teamId == null) {
                    if (other$teamId != null) {
                        return false;
                    }
                } else if (!this$teamId.equals(other$teamId)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AtdObj;
    }

    @Override
    public int hashCode() {
        // With all fields null the hash is ((1*59+43)*59+43)*59+43 = 355,138.
        int PRIME = 59;
        int result = 1;
        Object $objId = this.getObjId();
        // With objId "a" and the other two fields null: (1*59+97)*59+43 = 9247, then 9247*59+43 =
        // 545,616.
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        Object $objName = this.getObjName();
        result = result * PRIME + ($objName == null ? 43 : $objName.hashCode());
        Object $teamId = this.getTeamId();
        result = result * PRIME + ($teamId == null ? 43 : $teamId.hashCode());
        return result;
    }
}
