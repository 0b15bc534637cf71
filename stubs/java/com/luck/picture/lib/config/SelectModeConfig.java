// Stand-in for PictureSelector's selection modes (com.luck.picture.lib.config.SelectModeConfig):
// 1 picks one picture (a tap returns it), 2 several up to the maximum (returned on "完成").
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
