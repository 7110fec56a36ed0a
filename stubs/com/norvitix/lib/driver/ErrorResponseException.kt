/*
 * Stand-in for the maker's com.norvitix.lib.driver.ErrorResponseException: a server answered with
 * an HTTP error status.
 */
package com.norvitix.lib.driver

class ErrorResponseException(val code: Int) : Exception("server responded $code")
