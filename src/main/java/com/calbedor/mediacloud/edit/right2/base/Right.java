/*
 * Runtime-retained field annotation that pairs an AppRight with the RL placements it belongs to,
 * so it can be read by reflection.
 */
package com.calbedor.mediacloud.edit.right2.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Right {
    public AppRight value();
    /**
     * A single field can name several placements.
     */
    public RL[] locations();
}
