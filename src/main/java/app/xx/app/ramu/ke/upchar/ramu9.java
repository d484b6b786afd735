/*
 * Shows string resource ramu9, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu9 extends ramu1 {
}
