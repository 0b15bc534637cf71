/*
 * Pairs a list of RankingListDTO entries with a parallel set of mine-prefixed fields, all with
 * Lombok accessors; int fields default to 0 and rankingList to null until set.
 */
package com.talnoLin.lib_corn.entity.home;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class RankListItemBean {
    @Getter
    @Setter
        private String mineHeadPortrait;
    @Getter
    @Setter
        private int mineInvitePers;
    @Getter
    @Setter
        private String mineName;
    @Getter
    @Setter
        private String mineRoleType;
    @Getter
    @Setter
        private int mineSort;
    @Getter
    @Setter
        private List<RankingListDTO> rankingList;

    /**
     * One list entry; it matches the mine fields one to one except userId, which only entries
     * carry.
     */
    public static class RankingListDTO {
    @Getter
    @Setter
        private String headPortrait;
    @Getter
    @Setter
        private int invitePers;
    @Getter
    @Setter
        private String roleType;
    @Getter
    @Setter
        private int sort;
    @Getter
    @Setter
        private String userId;
    @Getter
    @Setter
        private String userName;
    }
}
