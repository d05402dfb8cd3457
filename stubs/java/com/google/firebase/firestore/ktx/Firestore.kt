// Stand-in for the firestore-ktx extension toObject<T>() (firestore is not served here).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.DocumentSnapshot

inline fun <reified T> DocumentSnapshot.toObject(): T? = toObject(T::class.java)
