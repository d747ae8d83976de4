package app.util.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @function 使用注解去实现点击事件防抖动处理
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickDebounce {
    /**
     * 点击间隔时间
     *
     * @return 时间长度，单位：毫秒
     */
    int value() default 800;
}
