/*
 * Test TokenRefresher whose refresh result the test sets by completing the shared refreshSubject.
 */
package com.here.mobility.catbus.coretesting.model

import com.here.mobility.catbus.core.model.TokenRefresher

import io.reactivex.subjects.SingleSubject
import io.reactivex.Single

class FakeTokenRefresher : TokenRefresher {

  val refreshSubject = SingleSubject.create<String>()

  /**
   * Every call returns the same subject, so later subscribers receive its single recorded result.
   */
  override fun refreshToken(): Single<String> = refreshSubject

}
