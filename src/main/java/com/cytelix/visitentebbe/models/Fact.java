/*
 * Wraps a single fact's text, which the constructor sets and the setter can replace at any time.
 */
package com.cytelix.visitentebbe.models;

public class Fact {

    String factDescription;

    public Fact(String factDescription) {
        this.factDescription = factDescription;
    }

    public String getFactDescription() {
        return factDescription;
    }

    public void setFactDescription(String factDescription) {
        this.factDescription = factDescription;
    }
}
