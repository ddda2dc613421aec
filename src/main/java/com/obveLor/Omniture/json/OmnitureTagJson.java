/*
 * Declares an empty class with no fields or methods.
 */
package com.obveLor.Omniture.json;

public class OmnitureTagJson {

}
