package org.aldenex.base
