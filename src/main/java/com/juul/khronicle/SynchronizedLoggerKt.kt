package com.juul.khronicle
