/*
 * Shows string resource ramu2, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu2 extends ramu1 {
}
