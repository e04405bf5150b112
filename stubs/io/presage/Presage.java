// Stand-in for the Presage (Ogury) SDK class io.presage.Presage (plain: one shared instance).
package io.presage;

public class Presage {

    private static final Presage instance = new Presage();

    public static Presage getInstance() {
        return instance;
    }
}
