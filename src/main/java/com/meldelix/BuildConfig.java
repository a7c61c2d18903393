package com.meldelix;

/**
 * 构建配置类，存储构建时的配置信息
 */
public final class BuildConfig {

    /**
     * 是否启用调试模式
     */
    public static final boolean DEBUG = false;

    /**
     * 应用包名
     */
    public static final String APPLICATION_ID = "com.meldelix.hang";

    /**
     * 构建类型（debug/release）
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 产品风味
     */
    public static final String FLAVOR = "hangProvider";

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 2;

    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "1.0.1-hang";

    /**
     * 基础 URL
     */
    public static final String BASE_URL = "https://app.example";

    /**
     * 是否为挂机专用模式
     */
    public static final Boolean HANG_ONLY_MODE = true;
}
