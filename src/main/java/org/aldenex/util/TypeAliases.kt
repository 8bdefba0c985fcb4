package org.aldenex.util
