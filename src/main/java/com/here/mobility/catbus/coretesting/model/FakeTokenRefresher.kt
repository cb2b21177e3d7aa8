package com.here.mobility.catbus.coretesting.model

import com.here.mobility.catbus.core.model.TokenRefresher

import io.reactivex.subjects.SingleSubject as d_2
import io.reactivex.Single as r

class FakeTokenRefresher : TokenRefresher {

  val refreshSubject = d_2.create<String>()

  /**
   * Every call returns the same refreshSubject, so tests control each result.
   */
  override fun refreshToken(): r<String> = refreshSubject

}
