/*
 * Declares a javax.inject scope annotation retained at run time, without the Documented marker.
 */
package com.syrero.banten.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(value = RetentionPolicy.RUNTIME)
@Scope
public @interface ApplicationScope {
}
