/*
 * Defines an annotation, kept at run time, that carries one integer order value.
 */
package com.soltevo.aa.oem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MethodOrder {
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Order {
		int value();
	}
}
