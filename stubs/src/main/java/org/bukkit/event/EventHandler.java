package org.bukkit.event;

import java.lang.annotation.*;

/** Stand-in for the Bukkit API: marks a listener's event handler. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
	EventPriority priority() default EventPriority.NORMAL;
}
