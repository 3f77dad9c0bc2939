/*
 * Declares a javax.inject scope annotation, kept at run time and shown in Javadoc.
 */
package com.syrero.banten.injection.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Scope
public @interface FragmentScope {
}
