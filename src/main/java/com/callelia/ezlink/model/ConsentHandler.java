package com.callelia.ezlink.model;

/**
 * Has a single abstract method, so it can be supplied as a lambda.
 */
public interface ConsentHandler {

    /**
     * Starts the consent handler.
     */
    void start();

}
