package com.evmetro.znj.login.retrieve;

/**
 * The server's answer to a retrieve-password code request; the screen only needs that it came.
 */
public class RetrieveInfo {
}
