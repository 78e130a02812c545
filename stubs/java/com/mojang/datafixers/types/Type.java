// Stand-in for DataFixerUpper (data fixer type, only passed as null), written for the welnovik mod's calls; not the real API.
package com.mojang.datafixers.types;
public abstract class Type<A> {
}
