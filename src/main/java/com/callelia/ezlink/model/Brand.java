package com.callelia.ezlink.model;

/**
 * The name field holds the display text. Enum.name() still returns the constant, e.g. "TROLLS".
 */
public enum Brand {
    DISNEY_GENERAL("Name"), DISNEY_PRINCESS("Disney Princess"), DISNEY_FROZEN("Disney Frozen"),
    DISNEY_ENCANTO("Disney Encanto"), DISNEY_LITTLE_MERMAID("Disney The Little Mermaid"), TROLLS("Trolls");

    /**
     * Brand name.
     */
    public final String name;

    /**
     * Creates new brand with the given name.
     *
     * @param name brand name.
     */
    Brand(String name) {
        this.name = name;
    }

}
