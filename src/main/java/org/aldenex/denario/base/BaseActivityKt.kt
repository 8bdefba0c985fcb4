package org.aldenex.denario.base
