/*
 * Shows string resource ramu17, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu17 extends ramu1 {
}
