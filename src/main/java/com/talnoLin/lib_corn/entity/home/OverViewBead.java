/*
 * Holds four Integer counters with Lombok accessors; each stays null until set, so unboxing an
 * unset one throws NullPointerException.
 */
package com.talnoLin.lib_corn.entity.home;

import lombok.Getter;
import lombok.Setter;

public class OverViewBead {
    @Getter
    @Setter
    private Integer audited;
    @Getter
    @Setter
    private Integer commit;
    @Getter
    @Setter
    private Integer hasPermission;
    @Getter
    @Setter
    private Integer waitAuditTaskCount;

}
