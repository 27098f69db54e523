package com.norvezo.net.ext

import kotlinx.coroutines.CoroutineExceptionHandler

// Swallows uncaught coroutine exceptions.
val exceptionHandler = CoroutineExceptionHandler { context, throwable ->

}
