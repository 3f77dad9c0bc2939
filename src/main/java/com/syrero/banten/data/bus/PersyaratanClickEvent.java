/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.syrero.banten.data.bus;

public class PersyaratanClickEvent { }
