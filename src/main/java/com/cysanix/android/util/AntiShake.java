package com.cysanix.android.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 防抖工具类
 */
public class AntiShake {
    private static List<OneClickUtil> utils = new ArrayList<>();

    /**
     * 判断是否存在对应Tag的工具类 并返回结果
     *
     * @param tag 以tag来判断是否是同一个操作
     */
    public static boolean check(Object tag) {
        // With a null tag, frame 2 of the stack is the caller of check(), so each calling method
        // gets its own debounce entry.
        String methodName;
        if (tag == null) {
            //当tag为空时 使用默认的方法名作为tag
            methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            methodName = tag.toString();
        }

        //遍历集合 寻找是否存在对应的防抖类
        for (OneClickUtil u : utils) {
            // The first entry with a matching name decides. Entries are never removed.
            if (u.getMethodName().equals(methodName)) {
                return u.check();
            }
        }

        //不存在 创建一个新的 并添加到表中
        OneClickUtil util = new OneClickUtil(methodName);
        utils.add(util);

        return util.check();
    }

    /**
     * 方法重载
     * Frame 2 of the stack here is the caller of check(), whose method name becomes the tag.
     */
    public boolean check() {
        return check(Thread.currentThread().getStackTrace()[2].getMethodName());
    }
}
