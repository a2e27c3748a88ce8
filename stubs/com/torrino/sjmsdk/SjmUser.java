/*
 * Stand-in for the second SDK's user object, which is handed in by that SDK; nothing here reads it.
 */
package com.torrino.sjmsdk;

public class SjmUser {
}
