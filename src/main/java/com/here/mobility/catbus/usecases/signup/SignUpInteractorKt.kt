package com.here.mobility.catbus.usecases.signup
