package com.here.mobility.catbus.coretesting.model

import com.here.mobility.catbus.core.model.TokenRefresher

import io.d.j.d_2
import io.d.r

class FakeTokenRefresher : TokenRefresher {

  val refreshSubject = d_2.f<String>()

  /**
   * Every call returns the same refreshSubject, so tests control each result.
   */
  override fun refreshToken(): r<String> = refreshSubject

}
