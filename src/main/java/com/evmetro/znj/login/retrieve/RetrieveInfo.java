package com.evmetro.znj.login.retrieve;

/** The answer to a retrieve-password code request; only its arrival matters. */
public class RetrieveInfo {
}
