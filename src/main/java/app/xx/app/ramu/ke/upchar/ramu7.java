/*
 * Shows string resource ramu7, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu7 extends ramu1 {
}
